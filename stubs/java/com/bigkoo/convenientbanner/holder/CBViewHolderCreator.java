// Stand-in for ConvenientBanner 2.0.x (no registry serves it): makes one Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
