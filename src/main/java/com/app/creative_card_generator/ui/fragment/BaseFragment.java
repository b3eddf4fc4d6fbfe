package com.app.creative_card_generator.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.creative_card_generator.network.SessionManager;
import com.app.creative_card_generator.utils.CommonUtils;

import java.util.regex.Pattern;

/**
 * Base of every screen: inflates getLayoutId() through data binding, and gives the screen its
 * binding, the session, the nav controller, the progress dialog and the input checks.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
  /**
   * At least 8 characters with no spaces, holding a digit, a lower-case and an upper-case letter
   * and one of @#$%^&+=!*.
   */
  private static final Pattern PASSWORD_PATTERN =
      Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!*])(?=\\S+$).{8,}$");

  private T binding;
  private SessionManager session;
  private Dialog progressDialog;

  public abstract int getLayoutId();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    hideProgress();
    progressDialog = null;
    super.onDestroyView();
  }

  public T getBinding() {
    return binding;
  }

  public SessionManager getSession() {
    if (session == null) {
      session = new SessionManager(requireContext());
    }
    return session;
  }

  public NavController getNavController() {
    return NavHostFragment.findNavController(this);
  }

  /**
   * Shows the progress dialog, building it on first use; does nothing once the screen has left
   * its activity.
   */
  public void showProgress() {
    FragmentActivity activity = getActivity();
    if (activity == null || activity.isFinishing()) {
      return;
    }
    if (progressDialog == null) {
      progressDialog = CommonUtils.showLoadingDialog(activity);
    }
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  /**
   * Dismisses the progress dialog if it is showing; a window already gone with its activity is
   * ignored.
   */
  public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      try {
        progressDialog.dismiss();
      } catch (IllegalArgumentException e) {
        // The dialog's window was removed with its activity.
      }
    }
  }

  public boolean isValidEmail(String email) {
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * The password rule of sign-up and change password: see PASSWORD_PATTERN.
   */
  public boolean isValidPassword(String password) {
    return password != null && PASSWORD_PATTERN.matcher(password).matches();
  }
}
