// Rewrites a Kotlin compiler plugin jar built for kotlin-compiler-embeddable (which relocates
// com.intellij to org.jetbrains.kotlin.com.intellij) so that it links against the plain
// kotlin-compiler that kotlin-maven-plugin runs. Run with the JDK's single-file launcher:
//   java -cp asm.jar:asm-commons.jar scripts/Relocate.java in.jar out.jar
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Relocate {
  static final String FROM = "org/jetbrains/kotlin/com/intellij/";
  static final String TO = "com/intellij/";

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name;
      }
    };
    Path out = Paths.get(args[1]);
    Files.createDirectories(out.toAbsolutePath().getParent());
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] bytes = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassReader cr = new ClassReader(bytes);
          ClassWriter cw = new ClassWriter(0);
          cr.accept(new ClassRemapper(cw, remapper), 0);
          bytes = cw.toByteArray();
        }
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(bytes);
        zout.closeEntry();
      }
    }
  }
}
