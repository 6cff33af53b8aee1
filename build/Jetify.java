// Rewrites old android.support references in already-unpacked library classes to their AndroidX equivalents
// (what Jetifier does), in place. Usage: java -cp asm.jar:asm-commons.jar Jetify.java <classes dir> <package dir>...
// e.g. Jetify.java target/classes fm/jiecao com/daimajia/swipe
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Jetify {
    /**
     * Every argument after args[0] is resolved against it, and only .class files below those
     * directories are rewritten. Other classes under the root are left untouched.
     */
    public static void main(String[] args) throws IOException {
        // Keys and values are JVM internal names, with slashes and $ for nested classes.
        // SimpleRemapper replaces only names that match a key exactly, which is why each nested
        // class, such as ViewDragHelper$Callback, needs its own entry. Names that are not in the
        // map stay as they are.
        Map<String, String> map = new HashMap<>();
        map.put("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity");
        map.put("android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar");
        map.put("android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper");
        map.put("android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper");
        map.put("android/support/v4/widget/ViewDragHelper$Callback", "androidx/customview/widget/ViewDragHelper$Callback");
        map.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        map.put("android/support/v4/view/GravityCompat", "androidx/core/view/GravityCompat");
        map.put("android/support/annotation/Nullable", "androidx/annotation/Nullable");
        map.put("android/support/v4/widget/CursorAdapter", "androidx/cursoradapter/widget/CursorAdapter");
        map.put("android/support/v4/widget/SimpleCursorAdapter", "androidx/cursoradapter/widget/SimpleCursorAdapter");
        map.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        map.put("android/support/v7/widget/RecyclerView$Adapter", "androidx/recyclerview/widget/RecyclerView$Adapter");
        map.put("android/support/v7/widget/RecyclerView$ViewHolder", "androidx/recyclerview/widget/RecyclerView$ViewHolder");
        SimpleRemapper remapper = new SimpleRemapper(map);
        Path root = Paths.get(args[0]);
        for (int i = 1; i < args.length; i++) {
            List<Path> files;
            // Files.walk keeps directory handles open, so the try closes it. The paths are
            // collected first so that no file is rewritten while the walk is still reading the
            // tree.
            try (Stream<Path> s = Files.walk(root.resolve(args[i]))) {
                files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                // With flag 0 nothing is recomputed. Max stack, max locals and stack map frames
                // are copied from the input, and renaming changes only the type names inside them.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // Each file is overwritten in place. Running the tool twice does no harm: no new
                // name is itself a key, so the second pass finds nothing to rename.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
