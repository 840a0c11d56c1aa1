/*
 * An ImageView whose requestLayout does nothing, so changing its image or size never asks its
 * parents to measure and lay out again.
 */
package com.mivorio.dev4168.app7781;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewNoLayoutRefresh extends ImageView{

	public ImageViewNoLayoutRefresh(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ImageViewNoLayoutRefresh(Context context, AttributeSet attrs) {
	 super(context, attrs);
	}
	
	//override requestLayout() to prevent request to redraw image
	@Override
	public void requestLayout() {
		; //prevent propagation
	}
}
