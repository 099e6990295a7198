package com.meltazo.shouyin.mvp.new_adapter;

/**
 * Declared as a field type of InternetPrinterListFragment, which binds its printer list through an
 * inline adapter of its own; nothing is called on this type.
 */
public class InternetPrinterListAdapter {
}
