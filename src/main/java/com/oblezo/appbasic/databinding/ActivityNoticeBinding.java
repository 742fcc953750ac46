/*
 * Abstract binding for the notice layout. It holds public final references to the close button,
 * the mark-as-read checkbox, the content WebView and the title, plus the NoticeViewModel variable.
 * Its static inflate and bind methods create a binding for activity_notice.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.modules.notice.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NoticeViewModel mViewmodel;

    // views

    public final LinearLayout closeButton;
    public final CheckBox markAsRead;
    public final WebView noticeContent;
    public final TextView tvNavigationTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots, and each view
     * argument is stored in its matching field.
     */
    protected ActivityNoticeBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout closeButton, CheckBox markAsRead, WebView noticeContent, TextView tvNavigationTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.markAsRead = markAsRead;
        this.noticeContent = noticeContent;
        this.tvNavigationTitle = tvNavigationTitle;
    }
    /**
     * Implementations decide whether setting the model affects the views.
     */
    public abstract void setViewmodel(@Nullable NoticeViewModel Viewmodel);
    @Nullable
    public NoticeViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_notice into the given parent, optionally attaching to it, with the
        // given component.
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_notice, null, false, component);
    }
    public static ActivityNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_notice. The layout id selects which
        // binding to create.
        return (ActivityNoticeBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_notice);
    }
}
