// Stand-in for an AppMetrica job-action handler (not served here).
package com.yandex.metrica.impl.ob;

public interface P6 {
}
