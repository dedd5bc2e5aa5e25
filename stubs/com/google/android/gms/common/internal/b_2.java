// Stand-in for GMS's account accessor (not served here).
package com.google.android.gms.common.internal;

public class b_2 {
}
