package com.brarefen.common.base;

/**
 * The presenter type of screens and fragments that need no presenter of their own.
 */
public class BasePresenter {
}
