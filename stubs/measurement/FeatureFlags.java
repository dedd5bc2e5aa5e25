// Stand-in for the measurement SDK's feature flags (not served here).
package measurement;

public enum FeatureFlags {
    TRIGGERS_RECEIVER, AD_USER_DATA_DEFAULTS, REMOTE_CONFIG_ROLLOUTS, SESSION_ID_LOOKUP
}
