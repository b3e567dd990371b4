package com.talledor;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talledor.benandbellaatzoo.R;

/**
 * Loading dialog that plays a frame animation from the bnbloadinganimation layout with an optional
 * caption.
 */
public class CustomProgressDailogBNBAnimation extends ProgressDialog {

	AnimationDrawable bnbLoadingAnimation;
	ImageView loading_gif;
	TextView loading_gif_text;
	String textToBeShown = "";
	Context mContext;

	public CustomProgressDailogBNBAnimation(Context context) {
		super(context);

		mContext = context;

	}

	/**
	 *
	 * @param context
	 * @param theme
	 *            int theme
	 * @param textToBeShown
	 *            String text to be shown when the loading creature is on scene
	 */
	public CustomProgressDailogBNBAnimation(Context context, int theme,
			String textToBeShown) {
		super(context, theme);
		this.textToBeShown = textToBeShown;
		mContext = context;
	}

	@Override
	public void show() {
		// The base show() displays the dialog window first, then the layout is set on every show().
		super.show();
		setContentView(R.layout.bnbloadinganimation);
		loading_gif_text = (TextView) findViewById(R.id.loading_gif_text);
		loading_gif_text.setText(textToBeShown);
		Typeface tf = Typeface.createFromAsset(mContext.getAssets(),
				"font/vagbndb.ttf");

		loading_gif_text.setTypeface(tf);
		// The second call overrides the first, so the text ends up bold in the asset font.
		loading_gif_text.setTypeface(tf, Typeface.BOLD);
		loading_gif = (ImageView) findViewById(R.id.loading_gif);
		// Requires the layout's ImageView source to be an AnimationDrawable, otherwise the cast
		// throws.
		bnbLoadingAnimation = (AnimationDrawable) loading_gif.getDrawable();

		bnbLoadingAnimation.start();
	}

	@Override
	public boolean isShowing() {
		return super.isShowing();
	}

}
