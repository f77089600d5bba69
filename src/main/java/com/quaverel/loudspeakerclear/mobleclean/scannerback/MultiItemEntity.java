package com.quaverel.loudspeakerclear.mobleclean.scannerback;

/**
 * Row type of the junk list handed to the view; the rows are the junk groups.
 */
public interface MultiItemEntity {
}
