// Stand-in for the measurement SDK's configuration (not served here).
package measurement;

import android.os.Bundle;

import java.util.EnumSet;
import java.util.Set;

public class MeasurementConfig {
    public final Set<FeatureFlags> enabled = EnumSet.noneOf(FeatureFlags.class);
    public final Bundle metaData = new Bundle();
    public boolean serviceCheckDisabled;
    public boolean collectionFlag;

    public boolean isEnabled(FeatureFlags flag) {
        return enabled.contains(flag);
    }

    public Boolean getBoolean(String key) {
        return (Boolean) metaData.get(key);
    }

    public boolean isServiceCheckDisabled() {
        return serviceCheckDisabled;
    }

    public boolean hasCollectionFlag() {
        return collectionFlag;
    }
}
