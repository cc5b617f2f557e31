// Rewrites a jar built against the old Android support library (android.support.*) to the AndroidX
// names, with the served jetifier and its default mapping. Glide 3.8.0 needs it: its
// Glide.with(FragmentActivity) overloads name the support classes. Run with the JDK's single-file
// launcher:  java -cp "target/tools/jetifier/*" scripts/Jetify.java in.jar out.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
  public static void main(String[] args) {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
    processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
  }
}
