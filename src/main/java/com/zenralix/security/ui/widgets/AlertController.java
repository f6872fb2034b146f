package com.zenralix.security.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.res.attrs.styleable.Styleables;
import p.a.n.d.a.R;

public final class AlertController
{
	private final Context context;
	final DialogInterface dialogInterface;
	private final Window window;
	private CharSequence title;
	private CharSequence message;
	private CharSequence positiveText;
	private CharSequence negativeText;
	private CharSequence neutralText;
	private boolean showChecks;
	ListView listView;
	Button positiveButton;
	Button negativeButton;
	Button neutralButton;
	Message positiveMessage;
	Message negativeMessage;
	Message neutralMessage;
	ListAdapter listAdapter;
	Handler handler;
	private Drawable iconDrawable;
	private TextView titleView;
	private TextView messageView;
	private ImageView iconView;
	private ScrollView scrollView;
	private View customTitleView;
	private View customView;
	private boolean customPaddingSet;
	private int customPaddingLeft;
	private int customPaddingTop;
	private int customPaddingRight;
	private int customPaddingBottom;
	private int iconId;
	int checkedItem;
	View.OnClickListener buttonClickListener;

	public AlertController(Context paramContext, DialogInterface paramDialogInterface,
			Window paramWindow)
	{
		this.customPaddingSet = false;
		this.iconId = -1;
		this.checkedItem = -1;
		this.buttonClickListener = new ButtonClickListener(this);
		this.context = paramContext;
		this.dialogInterface = paramDialogInterface;
		this.window = paramWindow;
		this.handler = new ButtonHandler(paramDialogInterface);
	}

	private void centerButton(Button paramButton)
	{
		LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) paramButton
				.getLayoutParams();
		localLayoutParams.gravity = 1;
		localLayoutParams.weight = 0.5F;
		paramButton.setLayoutParams(localLayoutParams);
		this.window.findViewById(R.id.leftSpacer).setVisibility(0);
		this.window.findViewById(R.id.rightSpacer).setVisibility(0);
	}

	private void applyBackgrounds(LinearLayout paramLinearLayout1,
			LinearLayout paramLinearLayout2, View paramView1, boolean hasButtons,
			TypedArray paramTypedArray, boolean hasTitle, View paramView2)
	{
	    int altSingleBg = paramTypedArray.getResourceId(4, R.drawable.dialog_bg_nt);
	    int altTopBg = paramTypedArray.getResourceId(5, R.drawable.dialog_bg_top);
	    int altCenterBg = paramTypedArray.getResourceId(6, R.drawable.dialog_bg_center);
	    int altBottomBg = paramTypedArray.getResourceId(7, R.drawable.dialog_bg_bottom);
	    int altBottomWithButtonsBg = paramTypedArray.getResourceId(8, R.drawable.dialog_bg_bottom);
	    int singleBg = paramTypedArray.getResourceId(0, R.drawable.dialog_bg_nt);
	    int topBg = paramTypedArray.getResourceId(1, R.drawable.dialog_bg_top);
	    int centerBg = paramTypedArray.getResourceId(2, R.drawable.dialog_bg_center);
	    int bottomBg = paramTypedArray.getResourceId(3, R.drawable.dialog_bg_bottom);
	    // Visible panels from top to bottom, each with the flag choosing its alternative background
	    View[] arrayOfView = new View[4];
	    boolean[] arrayOfBoolean = new boolean[4];
	    int count = 0;
	    if (hasTitle)
	    {
	      arrayOfView[count] = paramLinearLayout1;
	      arrayOfBoolean[count] = false;
	      count++;
	    }
	    if (paramLinearLayout2.getVisibility() == 8)
	    	paramLinearLayout2 = null;
	    arrayOfView[count] = paramLinearLayout2;
	    arrayOfBoolean[count] = (this.listView != null);
	      count++;

	    if (paramView1 != null)
	    {
	      arrayOfView[count] = paramView1;
	      arrayOfBoolean[count] = this.showChecks;
	      count++;
	    }
	    if (hasButtons)
	    {
	      arrayOfView[count] = paramView2;
	      arrayOfBoolean[count] = true;
	    }
	    boolean lastAlt = false;
	    View localView = null;
	    boolean started = false;
	    int index = 0;
	    while (index < arrayOfView.length)
	    {
	      View view = arrayOfView[index];
	      if (view != null)
	      {
	        if (localView != null)
	        {
	          if (!started)
	            localView.setBackgroundResource(lastAlt ? altTopBg : topBg);
	          else
	            localView.setBackgroundResource(lastAlt ? altCenterBg : centerBg);
	          started = true;
	        }
	        lastAlt = arrayOfBoolean[index];
	        localView = view;
	      }
	        index++;
	    }
	    if (localView != null)
	    {
	      if (started)
	        localView.setBackgroundResource(lastAlt ? hasButtons ? altBottomWithButtonsBg : altBottomBg : bottomBg);
	      else
	        localView.setBackgroundResource(lastAlt ? altSingleBg : singleBg);
	    }
	    if ((this.listView != null) && (this.listAdapter != null))
	    {
	      this.listView.setAdapter(this.listAdapter);
	      if (this.checkedItem >= 0)
	      {
	        this.listView.setItemChecked(this.checkedItem, true);
	        this.listView.setSelection(this.checkedItem);
	      }
	    }
	}

	private static boolean hasEditText(View paramView)
	{
		boolean bool = paramView.onCheckIsTextEditor();
		if ((!bool) && ((paramView instanceof ViewGroup)))
		{
			ViewGroup localViewGroup = (ViewGroup) paramView;
			int i = localViewGroup.getChildCount();
			do
			{
				if (i <= 0)
					return false;
				i--;
			} while (!hasEditText(localViewGroup.getChildAt(i)));
			return true;
		}
		return bool;
	}

	public final void install()
	{
		this.window.requestFeature(1);
		// Keep the input method away unless the custom view holds a text editor
		if ((this.customView == null) || (!hasEditText(this.customView)))
			this.window.setFlags(131072, 131072);
		this.window.setContentView(R.layout.widget_alert_dialog);
		LinearLayout localLinearLayout1 = (LinearLayout) this.window
				.findViewById(R.id.contentPanel);
		this.scrollView = ((ScrollView) this.window.findViewById(R.id.scrollView));
		this.scrollView.setFocusable(false);
		this.messageView = ((TextView) this.window.findViewById(R.id.message));

		if (this.messageView != null)
		{
			if (this.message != null){
			    this.messageView.setText(this.message);
			  }
			else{
				this.messageView.setVisibility(View.GONE);
				this.scrollView.removeView(this.messageView);
				  if (this.listView != null)
				  {
				    LinearLayout localLinearLayout2 = localLinearLayout1;
				    View localView = this.window.findViewById(R.id.scrollView);
				    localLinearLayout2.removeView(localView);
				    localLinearLayout2.addView(this.listView, new LinearLayout.LayoutParams(-1, -1));
				    localLinearLayout1.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
				  }
				  else{
					  localLinearLayout1.setVisibility(8);
					  }
				}
		}

		this.positiveButton = ((Button) this.window.findViewById(R.id.button1));
		this.positiveButton.setOnClickListener(this.buttonClickListener);
		// Bit mask of the visible buttons: 1 positive, 2 negative, 4 neutral
		int i = 0;
		if (TextUtils.isEmpty(this.positiveText))
			this.positiveButton.setVisibility(8);
		else
		{
			this.positiveButton.setText(this.positiveText);
			this.positiveButton.setVisibility(0);
			i = 1;
		}
		this.negativeButton = ((Button) this.window.findViewById(R.id.button2));
		this.negativeButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(this.negativeText))
			this.negativeButton.setVisibility(8);
		else
		{
			this.negativeButton.setText(this.negativeText);
			this.negativeButton.setVisibility(0);
			i |= 2;
		}
		this.neutralButton = ((Button) this.window.findViewById(R.id.button3));
		this.neutralButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(this.neutralText))
			this.neutralButton.setVisibility(8);
		else
		{
			this.neutralButton.setText(this.neutralText);
			this.neutralButton.setVisibility(0);
			i |= 4;
		}

		if (i == 1)
			centerButton(this.positiveButton);
		else if (i == 2)
			centerButton(this.negativeButton);
		else if (i == 4)
			centerButton(this.neutralButton);
		boolean hasButtons = false;
		if (i != 0)
			hasButtons = true;
		LinearLayout localLinearLayout3 = (LinearLayout) this.window
				.findViewById(R.id.topPanel);
		TypedArray localTypedArray = this.context.obtainStyledAttributes(null,
				Styleables.alertDialog, R.attr.alertDialogStyle, 0);
		boolean hasTitle = false;
		if (this.customTitleView != null)
		{
			hasTitle = true;
			LinearLayout localLinearLayout4 = localLinearLayout3;
			View localView2 = this.customTitleView;
			LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(
					-1, -2);
			localLinearLayout4.addView(localView2, localLayoutParams2);
			this.window.findViewById(R.id.title_template).setVisibility(8);
		}
		else
		{
			boolean hasTitleText = !TextUtils.isEmpty(this.title);
			this.iconView = ((ImageView) this.window.findViewById(R.id.icon));
			if (hasTitleText)
			{
				hasTitle = true;
				this.titleView = ((TextView) this.window.findViewById(R.id.alertTitle));
				this.titleView.setText(this.title);
				if (this.iconId > 0)
					this.iconView.setImageResource(this.iconId);
				else if (this.iconDrawable != null)
					this.iconView.setImageDrawable(this.iconDrawable);
				else if (this.iconId <= 0)
				{
					this.titleView.setPadding(this.iconView.getPaddingLeft(),
							this.iconView.getPaddingTop(),
							this.iconView.getPaddingRight(),
							this.iconView.getPaddingBottom());
					this.iconView.setVisibility(8);
				}
			}else{
				this.window.findViewById(R.id.title_template).setVisibility(8);
				this.iconView.setVisibility(8);
			}
		}
		FrameLayout view = null;
		View localView4 = this.window.findViewById(R.id.buttonPanel);
		if (!hasButtons)
			localView4.setVisibility(8);
		if (this.customView != null)
		{
			view = (FrameLayout) this.window.findViewById(R.id.customPanel);
			FrameLayout localFrameLayout = (FrameLayout) this.window
					.findViewById(R.id.custom);
			localFrameLayout.addView(this.customView, new ViewGroup.LayoutParams(-1, -1));
			if (this.customPaddingSet)
				localFrameLayout.setPadding(this.customPaddingLeft,
						this.customPaddingTop, this.customPaddingRight,
						this.customPaddingBottom);
			if (this.listView != null)
				((LinearLayout.LayoutParams) view.getLayoutParams()).weight = 0.0F;
		}
		else
			this.window.findViewById(R.id.customPanel).setVisibility(8);
		applyBackgrounds(localLinearLayout3, localLinearLayout1, view, hasButtons,
				localTypedArray, hasTitle, localView4);
		localTypedArray.recycle();
	}

	public final void setIconResource(int paramInt)
	{
		this.iconId = paramInt;
		if (this.iconView != null)
		{
			if (paramInt > 0)
			{
				this.iconView.setImageResource(this.iconId);
				return;
			}
			if (paramInt == 0)
			{
				this.iconView.setVisibility(8);
				return;
			}
		}
	}

	public final void setButton(int paramInt, CharSequence paramCharSequence,
			DialogInterface.OnClickListener paramOnClickListener,
			Message paramMessage)
		{
		  if (paramOnClickListener != null)
		    paramMessage = this.handler.obtainMessage(paramInt, paramOnClickListener);
		  switch (paramInt)
		  {
		  default:
		    throw new IllegalArgumentException("Button does not exist");
		  case -1:
		    this.positiveText = paramCharSequence;
		    this.positiveMessage = paramMessage;
		    break;
		  case -2:
		    this.negativeText = paramCharSequence;
		    this.negativeMessage = paramMessage;
		    break;
		  case -3:
		    this.neutralText = paramCharSequence;
		    this.neutralMessage = paramMessage;
		  }
	}

	public final void setIconDrawable(Drawable paramDrawable)
	{
		this.iconDrawable = paramDrawable;
		if ((this.iconView != null) && (this.iconDrawable != null))
			this.iconView.setImageDrawable(paramDrawable);
	}

	public final void setCustomTitle(View paramView)
	{
		this.customTitleView = paramView;
	}

	public final void setCustomView(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
	{
	    this.customView = paramView;
	    this.customPaddingSet = true;
	    this.customPaddingLeft = paramInt1;
	    this.customPaddingTop = paramInt2;
	    this.customPaddingRight = paramInt3;
	    this.customPaddingBottom = paramInt4;
	}

	public final void setTitle(CharSequence paramCharSequence)
	{
		this.title = paramCharSequence;
		if (this.titleView != null)
			this.titleView.setText(paramCharSequence);
	}

	public final boolean onKeyDown(KeyEvent paramKeyEvent)
	{
		return (this.scrollView != null) && (this.scrollView.executeKeyEvent(paramKeyEvent));
	}

	public final void enableChecks()
	{
		this.showChecks = true;
	}

	public final void setViewOnly(View paramView)
	{
		this.customView = paramView;
		this.customPaddingSet = false;
	}

	public final void setMessage(CharSequence paramCharSequence)
	{
		this.message = paramCharSequence;
		if (this.messageView != null)
			this.messageView.setText(paramCharSequence);
	}

	public final boolean onKeyUp(KeyEvent paramKeyEvent)
	{
		return (this.scrollView != null) && (this.scrollView.executeKeyEvent(paramKeyEvent));
	}

	static final class RecycleListView extends ListView
	{
		RecycleListView(Context paramContext)
		{
			super(paramContext);
		}
	}
}
