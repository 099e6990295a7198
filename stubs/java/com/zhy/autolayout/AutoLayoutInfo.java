// Stand-in for zhy AutoLayout (no registry serves it): the scaling info of one child; sizes stay as laid out, so it holds none.
package com.zhy.autolayout;

public class AutoLayoutInfo {
}
