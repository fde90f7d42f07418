package com.brarefen.common.base;

import androidx.lifecycle.ViewModel;

/**
 * The view model type of screens that keep no state of their own.
 */
public class BaseViewModel extends ViewModel {
}
