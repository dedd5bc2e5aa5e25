// Stand-in for RevenueCat LogLevel.
package com.revenuecat.purchases;

public enum LogLevel {
    DEBUG
}
