/*
 * Read by ChargeManager: the charge cap and which ChargeType refills it.
 */
package com.miterix.solarflare.item;

public interface IChargeableItem {
    int getMaxCharge();
    ChargeType getChargeType();
}
