package com.zenralix.security.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

	public AlertController(Context context, DialogInterface dialogInterface,
			Window window)
	{
		this.customPaddingSet = false;
		this.iconId = -1;
		this.checkedItem = -1;
		this.buttonClickListener = new ButtonClickListener(this);
		this.context = context;
		this.dialogInterface = dialogInterface;
		this.window = window;
		this.handler = new ButtonHandler(dialogInterface);
	}

	private void centerButton(Button button)
	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button
				.getLayoutParams();
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.weight = 0.5F;
		button.setLayoutParams(params);
		this.window.findViewById(R.id.leftSpacer).setVisibility(View.VISIBLE);
		this.window.findViewById(R.id.rightSpacer).setVisibility(View.VISIBLE);
	}

	private void applyBackgrounds(LinearLayout topPanel,
			LinearLayout contentPanel, View customPanel, boolean hasButtons,
			TypedArray backgrounds, boolean hasTitle, View buttonPanel)
	{
	    int altSingleBg = backgrounds.getResourceId(4, R.drawable.dialog_bg_nt);
	    int altTopBg = backgrounds.getResourceId(5, R.drawable.dialog_bg_top);
	    int altCenterBg = backgrounds.getResourceId(6, R.drawable.dialog_bg_center);
	    int altBottomBg = backgrounds.getResourceId(7, R.drawable.dialog_bg_bottom);
	    int altBottomWithButtonsBg = backgrounds.getResourceId(8, R.drawable.dialog_bg_bottom);
	    int singleBg = backgrounds.getResourceId(0, R.drawable.dialog_bg_nt);
	    int topBg = backgrounds.getResourceId(1, R.drawable.dialog_bg_top);
	    int centerBg = backgrounds.getResourceId(2, R.drawable.dialog_bg_center);
	    int bottomBg = backgrounds.getResourceId(3, R.drawable.dialog_bg_bottom);
	    // Visible panels from top to bottom, each with the flag choosing its alternative background
	    View[] panels = new View[4];
	    boolean[] alternates = new boolean[4];
	    int count = 0;
	    if (hasTitle)
	    {
	      panels[count] = topPanel;
	      alternates[count] = false;
	      count++;
	    }
	    if (contentPanel.getVisibility() == View.GONE)
	    	contentPanel = null;
	    panels[count] = contentPanel;
	    alternates[count] = (this.listView != null);
	      count++;

	    if (customPanel != null)
	    {
	      panels[count] = customPanel;
	      alternates[count] = this.showChecks;
	      count++;
	    }
	    if (hasButtons)
	    {
	      panels[count] = buttonPanel;
	      alternates[count] = true;
	    }
	    boolean lastAlt = false;
	    View previous = null;
	    boolean started = false;
	    int index = 0;
	    while (index < panels.length)
	    {
	      View view = panels[index];
	      if (view != null)
	      {
	        if (previous != null)
	        {
	          if (!started)
	            previous.setBackgroundResource(lastAlt ? altTopBg : topBg);
	          else
	            previous.setBackgroundResource(lastAlt ? altCenterBg : centerBg);
	          started = true;
	        }
	        lastAlt = alternates[index];
	        previous = view;
	      }
	        index++;
	    }
	    if (previous != null)
	    {
	      if (started)
	        previous.setBackgroundResource(lastAlt ? hasButtons ? altBottomWithButtonsBg : altBottomBg : bottomBg);
	      else
	        previous.setBackgroundResource(lastAlt ? altSingleBg : singleBg);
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

	private static boolean hasEditText(View view)
	{
		boolean editor = view.onCheckIsTextEditor();
		if ((!editor) && ((view instanceof ViewGroup)))
		{
			ViewGroup group = (ViewGroup) view;
			int index = group.getChildCount();
			do
			{
				if (index <= 0)
					return false;
				index--;
			} while (!hasEditText(group.getChildAt(index)));
			return true;
		}
		return editor;
	}

	public final void install()
	{
		this.window.requestFeature(Window.FEATURE_NO_TITLE);
		// Keep the input method away unless the custom view holds a text editor
		if ((this.customView == null) || (!hasEditText(this.customView)))
			this.window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		this.window.setContentView(R.layout.widget_alert_dialog);
		LinearLayout contentPanel = (LinearLayout) this.window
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
				    contentPanel.removeView(this.window.findViewById(R.id.scrollView));
				    contentPanel.addView(this.listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				    contentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
				  }
				  else{
					  contentPanel.setVisibility(View.GONE);
					  }
				}
		}

		this.positiveButton = ((Button) this.window.findViewById(R.id.button1));
		this.positiveButton.setOnClickListener(this.buttonClickListener);
		// Bit mask of the visible buttons: 1 positive, 2 negative, 4 neutral
		int buttons = 0;
		if (TextUtils.isEmpty(this.positiveText))
			this.positiveButton.setVisibility(View.GONE);
		else
		{
			this.positiveButton.setText(this.positiveText);
			this.positiveButton.setVisibility(View.VISIBLE);
			buttons = 1;
		}
		this.negativeButton = ((Button) this.window.findViewById(R.id.button2));
		this.negativeButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(this.negativeText))
			this.negativeButton.setVisibility(View.GONE);
		else
		{
			this.negativeButton.setText(this.negativeText);
			this.negativeButton.setVisibility(View.VISIBLE);
			buttons |= 2;
		}
		this.neutralButton = ((Button) this.window.findViewById(R.id.button3));
		this.neutralButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(this.neutralText))
			this.neutralButton.setVisibility(View.GONE);
		else
		{
			this.neutralButton.setText(this.neutralText);
			this.neutralButton.setVisibility(View.VISIBLE);
			buttons |= 4;
		}

		if (buttons == 1)
			centerButton(this.positiveButton);
		else if (buttons == 2)
			centerButton(this.negativeButton);
		else if (buttons == 4)
			centerButton(this.neutralButton);
		boolean hasButtons = false;
		if (buttons != 0)
			hasButtons = true;
		LinearLayout topPanel = (LinearLayout) this.window
				.findViewById(R.id.topPanel);
		TypedArray backgrounds = this.context.obtainStyledAttributes(null,
				Styleables.alertDialog, R.attr.alertDialogStyle, 0);
		boolean hasTitle = false;
		if (this.customTitleView != null)
		{
			hasTitle = true;
			topPanel.addView(this.customTitleView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			this.window.findViewById(R.id.title_template).setVisibility(View.GONE);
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
					this.iconView.setVisibility(View.GONE);
				}
			}else{
				this.window.findViewById(R.id.title_template).setVisibility(View.GONE);
				this.iconView.setVisibility(View.GONE);
			}
		}
		FrameLayout customPanel = null;
		View buttonPanel = this.window.findViewById(R.id.buttonPanel);
		if (!hasButtons)
			buttonPanel.setVisibility(View.GONE);
		if (this.customView != null)
		{
			customPanel = (FrameLayout) this.window.findViewById(R.id.customPanel);
			FrameLayout custom = (FrameLayout) this.window
					.findViewById(R.id.custom);
			custom.addView(this.customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			if (this.customPaddingSet)
				custom.setPadding(this.customPaddingLeft,
						this.customPaddingTop, this.customPaddingRight,
						this.customPaddingBottom);
			if (this.listView != null)
				((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0.0F;
		}
		else
			this.window.findViewById(R.id.customPanel).setVisibility(View.GONE);
		applyBackgrounds(topPanel, contentPanel, customPanel, hasButtons,
				backgrounds, hasTitle, buttonPanel);
		backgrounds.recycle();
	}

	public final void setIconResource(int iconId)
	{
		this.iconId = iconId;
		if (this.iconView != null)
		{
			if (iconId > 0)
			{
				this.iconView.setImageResource(this.iconId);
				return;
			}
			if (iconId == 0)
			{
				this.iconView.setVisibility(View.GONE);
				return;
			}
		}
	}

	public final void setButton(int whichButton, CharSequence text,
			DialogInterface.OnClickListener listener,
			Message msg)
		{
		  if (listener != null)
		    msg = this.handler.obtainMessage(whichButton, listener);
		  switch (whichButton)
		  {
		  default:
		    throw new IllegalArgumentException("Button does not exist");
		  case DialogInterface.BUTTON_POSITIVE:
		    this.positiveText = text;
		    this.positiveMessage = msg;
		    break;
		  case DialogInterface.BUTTON_NEGATIVE:
		    this.negativeText = text;
		    this.negativeMessage = msg;
		    break;
		  case DialogInterface.BUTTON_NEUTRAL:
		    this.neutralText = text;
		    this.neutralMessage = msg;
		  }
	}

	public final void setIconDrawable(Drawable icon)
	{
		this.iconDrawable = icon;
		if ((this.iconView != null) && (this.iconDrawable != null))
			this.iconView.setImageDrawable(icon);
	}

	public final void setCustomTitle(View view)
	{
		this.customTitleView = view;
	}

	public final void setCustomView(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom)
	{
	    this.customView = view;
	    this.customPaddingSet = true;
	    this.customPaddingLeft = paddingLeft;
	    this.customPaddingTop = paddingTop;
	    this.customPaddingRight = paddingRight;
	    this.customPaddingBottom = paddingBottom;
	}

	public final void setTitle(CharSequence title)
	{
		this.title = title;
		if (this.titleView != null)
			this.titleView.setText(title);
	}

	public final boolean onKeyDown(KeyEvent event)
	{
		return (this.scrollView != null) && (this.scrollView.executeKeyEvent(event));
	}

	public final void enableChecks()
	{
		this.showChecks = true;
	}

	public final void setViewOnly(View view)
	{
		this.customView = view;
		this.customPaddingSet = false;
	}

	public final void setMessage(CharSequence message)
	{
		this.message = message;
		if (this.messageView != null)
			this.messageView.setText(message);
	}

	public final boolean onKeyUp(KeyEvent event)
	{
		return (this.scrollView != null) && (this.scrollView.executeKeyEvent(event));
	}

	static final class RecycleListView extends ListView
	{
		RecycleListView(Context context)
		{
			super(context);
		}
	}
}
