package com.obtarel.jinjilive.view.mine;

/**
 * The "my benefit" row's name for the earnings screen: it is ProfitActivity ("我的收益"), which
 * nothing else starts.
 */
public class DiamondActivity extends ProfitActivity {
}
