/*
 * Lets code that enumerates a DexFile run under Robolectric. The constructor and close do nothing,
 * and entries ignores the file name and answers from the class path, so every DexFile yields the
 * same list.
 */
package news.chatbxt.bxtb;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

import dalvik.system.DexFile;

/**
 * Test-side shadow of dalvik.system.DexFile: Robolectric runs no dex, so the app's "dex" lists the
 * classes of ARouter's route package found on the class path (ARouter.init looks its tables up there).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Slash-separated route package, used both as the resource name to look up and as the prefix
     * each kept entry must carry.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            List<String> paths = new ArrayList<>();
            // A jar location yields every entry of the whole jar, so the prefix test below is what
            // narrows it to the route package.
            if (url.getProtocol().equals("jar")) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    paths.add(e.getName());
                }
            } else {
                // A directory lists only its direct children; subfolder names lack .class and are
                // dropped below.
                for (String n : new File(url.toURI()).list()) {
                    paths.add(ROUTES + "/" + n);
                }
            }
            for (String p : paths) {
                if (p.startsWith(ROUTES + "/") && p.endsWith(".class")) {
                    // Strips the six characters of ".class" and turns slashes into dots, so
                    // routes/Foo.class under the package becomes
                    // com.alibaba.android.arouter.routes.Foo.
                    names.add(p.substring(0, p.length() - 6).replace('/', '.'));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
