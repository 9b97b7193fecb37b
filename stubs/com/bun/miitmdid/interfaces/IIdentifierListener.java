// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces.IIdentifierListener); the vendor AAR is not in any Maven registry.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
