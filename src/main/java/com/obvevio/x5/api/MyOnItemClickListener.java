/*
 * Callback for an item tap that receives the tapped view and its position.
 */
package com.obvevio.x5.api;

import android.view.View;

public interface MyOnItemClickListener
{
    public void onItemClick(View view, int position);
}
