// Stand-in for an obfuscated component-registrar processor of a bundled library (not served here).
package l8;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface g_2 {
    List a(ComponentRegistrar registrar);
}
