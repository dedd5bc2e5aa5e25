// Stand-in for the measurement SDK's conditional user property (not served here).
package com.google.android.gms.measurement.internal;

public class zzad {
    public final String b;
    public final String origin;
    public final zznc d;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzbg timedOutEvent;
    public final long triggerTimeout;
    public final zzbg triggeredEvent;
    public final long timeToLive;
    public final zzbg expiredEvent;

    public zzad(String b, String origin, zznc d, long creationTimestamp, boolean active, String triggerEventName,
                zzbg timedOutEvent, long triggerTimeout, zzbg triggeredEvent, long timeToLive, zzbg expiredEvent) {
        this.b = b;
        this.origin = origin;
        this.d = d;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
