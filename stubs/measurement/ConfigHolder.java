// Stand-in for the measurement SDK's config holder (not served here).
package measurement;

import com.google.android.gms.measurement.internal.e_2;

public class ConfigHolder {
    public e_2 config;
}
