package com.meltazo.shouyin.mvp.fragment;

/**
 * The same amount keypad as CalculatorFragment, bound through its own CalculatorFragment2_ViewBinding.
 */
public class CalculatorFragment2 extends CalculatorFragment {
}
