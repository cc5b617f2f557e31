/*
 * Opens the gallery from the picture count on the motor page's image. Each ViewPager tab of
 * MotorImageActivity lists the pictures of one kind, as small "-s" URLs on the backend server.
 * Tapping a picture sends PictureActivity the full-size URLs of that tab together with the tapped
 * index.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.MotorImageActivity;
import com.obvevio.x5.ui.index.PictureActivity;

import org.junit.Test;

/** The motor's gallery by kind of picture; a picture opens large. */
public class GalleryTest extends CarTest {

    @Test
    public void galleryShowsThePicturesOfEachKind() {
        MotorActivity motor = motorPage(3002);
        waitShown(motor, "5"); // the picture count on the motor's image
        motor.dataBinding.head.image.performClick();
        MotorImageActivity gallery = follow(motor, MotorImageActivity.class);

        // Tab 0 is expected to hold three pictures, tab 1 one, and tab 2 starts with the road
        // picture.
        BaseRecyclerViewFragment<?, ?> outside = tab(gallery.dataBinding.viewPager, 0);
        waitUntil("the pictures", () -> outside.getList().size() == 3);
        // The grid lists the small "-s" version of each picture.
        assertEquals(url("/img/pic-450srs-front-s.png"), outside.getList().get(0));
        assertEquals(1, tab(gallery.dataBinding.viewPager, 1).getList().size());
        assertEquals(url("/img/pic-450srs-road-s.png"), tab(gallery.dataBinding.viewPager, 2).getList().get(0));

        RecyclerView grid = tab(gallery.dataBinding.viewPager, 0).getView().findViewById(R.id.recyclerView);
        waitUntil("the grid", () -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.content.Intent picture = next(gallery);
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        // The large view gets the tab's three full-size URLs, without "-s", in grid order, and not
        // the small ones.
        assertArrayEquals(new String[]{url("/img/pic-450srs-front.png"), url("/img/pic-450srs-side.png"), url("/img/pic-450srs-rear.png")},
                picture.getStringArrayExtra("images"));
        // current equals the tapped grid position, 1.
        assertEquals(1, picture.getIntExtra("current", -1));
    }

    /**
     * Prefixes a path with the backend server's base URL, the form in which the app's lists hold
     * picture URLs.
     */
    static String url(String path) {
        return stub.backend.BackendServer.url() + path;
    }
}
