/*
 * Binds LoginActivity's seven views by resource id and routes clicks on four of them
 * (rememberPasswordText, loginButton, signUpButton, forgetPasswordButton) to the activity's
 * onClick, which switches on the view id. The constructor binds everything at once. unbind()
 * reverses it by nulling the activity's fields and detaching the four listeners, and a second call
 * to it throws.
 */
package com.obtarel.jinjilive.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four fields keep the clickable views reachable after unbind() has nulled the activity's
   * fields, so their listeners can still be removed.
   */
  private View rememberPasswordTextClickView;

  private View loginButtonClickView;

  private View signUpButtonClickView;

  private View forgetPasswordButtonClickView;

  /**
   * Searches the window's whole decor view, so the activity's content must be set before binding
   * or the required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The inputs and the checkbox get no listener. findRequiredViewAsType throws if an id is
    // missing or the view is of another class.
    target.accountInput = Utils.findRequiredViewAsType(source, R.id.accountInput, "field 'accountInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.passwordInput, "field 'passwordInput'", EditText.class);
    target.rememberPassword = Utils.findRequiredViewAsType(source, R.id.rememberPassword, "field 'rememberPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rememberPasswordText, "field 'rememberPasswordText' and method 'onClick'");
    target.rememberPasswordText = Utils.castView(view, R.id.rememberPasswordText, "field 'rememberPasswordText'", TextView.class);
    rememberPasswordTextClickView = view;
    // Each debounced listener forwards the clicked view to the same onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onClick'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", TextView.class);
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'signUpButton' and method 'onClick'");
    target.signUpButton = Utils.castView(view, R.id.signUpButton, "field 'signUpButton'", TextView.class);
    signUpButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPasswordButton, "field 'forgetPasswordButton' and method 'onClick'");
    target.forgetPasswordButton = Utils.castView(view, R.id.forgetPasswordButton, "field 'forgetPasswordButton'", TextView.class);
    forgetPasswordButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, LoginActivity.rememberPwd finds the checkbox null and skips saving
    // credentials.
    target.accountInput = null;
    target.passwordInput = null;
    target.rememberPassword = null;
    target.rememberPasswordText = null;
    target.loginButton = null;
    target.signUpButton = null;
    target.forgetPasswordButton = null;

    rememberPasswordTextClickView.setOnClickListener(null);
    rememberPasswordTextClickView = null;
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    signUpButtonClickView.setOnClickListener(null);
    signUpButtonClickView = null;
    forgetPasswordButtonClickView.setOnClickListener(null);
    forgetPasswordButtonClickView = null;
  }
}
