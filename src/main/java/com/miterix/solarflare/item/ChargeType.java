/*
 * Kind of charging an item takes; ChargeManager grants each by dimension and time.
 */
package com.miterix.solarflare.item;

public enum ChargeType {
    SOLAR,
    LUNAR
}
