/*
 * Declares an activity with no members of its own, relying entirely on BaseActivity.
 */
package com.obvevio.x5.ui.activity;

import com.obvevio.x5.lib.BaseActivity;

public class MerchantReleaseProductActivity extends BaseActivity {
}
