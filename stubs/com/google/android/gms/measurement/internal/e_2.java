// Stand-in for the measurement SDK's engine config (not served here).
package com.google.android.gms.measurement.internal;

public class e_2 {
}
