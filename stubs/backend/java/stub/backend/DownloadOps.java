package stub.backend;

import stub.backend.Store.Rec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stub.backend.BackendServer.*;

/**
 * Downloads: the video files of posts and articles (their spurl, /UploadFiles/video/...) that the
 * download service fetches. (A conversation's names and pictures come from MineOps' space/userinfo
 * and UserOps' user/dealer; the chat token from UserOps' user/getToken.json.)
 */
final class DownloadOps implements Ops {
    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.on("UploadFiles/video/*", r -> {
            String path = "/" + r.key;
            for (String table : List.of("posts", "articles")) {
                for (Rec c : db.table(table)) {
                    if (c.s("spurl").toLowerCase(Locale.ROOT).equals(path)) return new Bin(path.substring(path.lastIndexOf('/') + 1), "video/mp4", video(c));
                }
            }
            return null;
        });
    }

    /** An MP4 file of the post or article: its file-type box, then a free box holding its title and text (no media track). */
    private static byte[] video(Rec c) {
        byte[] text = (c.s("title") + "\n" + c.s("content")).getBytes(UTF_8);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(US_ASCII)).putInt(0x200).put("isommp41".getBytes(US_ASCII)).array());
        o.writeBytes(ByteBuffer.allocate(8).putInt(8 + text.length).put("free".getBytes(US_ASCII)).array());
        o.writeBytes(text);
        return o.toByteArray();
    }
}
