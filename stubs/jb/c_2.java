// Stand-in for the layout SDK's obfuscated validators and parsing-error logger (not served here).
package jb;

public interface c_2 {
    l_2<Object> a = value -> true;

    interface a_2 {
        void d(wb.g_2 error);
    }
}
