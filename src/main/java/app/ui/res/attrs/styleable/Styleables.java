package app.ui.res.attrs.styleable;

import p.a.n.d.a.R;

/**
 * Attribute sets for obtainStyledAttributes; each index is the position of its attribute here.
 */
public final class Styleables
{
	/** Panel backgrounds: 0-3 single, top, center, bottom; 4-8 the alternates and bottom with buttons. */
	public static final int[] alertDialog = { android.R.attr.fullDark, android.R.attr.topDark,
			android.R.attr.centerDark, android.R.attr.bottomDark, android.R.attr.fullBright,
			android.R.attr.topBright, android.R.attr.centerBright, android.R.attr.bottomBright,
			android.R.attr.bottomMedium };

	/** WeightedLinearLayout: 0 portrait weight, 1 landscape weight. */
	public static final int[] weightedLinearLayout = { R.attr.portraitWeight, R.attr.landscapeWeight };

	private Styleables()
	{
	}
}
