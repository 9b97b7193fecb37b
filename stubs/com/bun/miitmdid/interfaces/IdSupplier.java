// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces.IdSupplier); the vendor AAR is not in any Maven registry.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
