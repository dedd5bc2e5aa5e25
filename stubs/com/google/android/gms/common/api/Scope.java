// Stand-in for GMS's Scope (not served here).
package com.google.android.gms.common.api;

public class Scope {
}
