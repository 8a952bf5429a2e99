/*
 * An empty abstract ViewModel subclass that adds no members.
 */
package com.sytetra.showcase.ui.tryonsetting.di;

import unnamed.ViewModel;

public abstract class TryOnSettingsFragmentModule extends ViewModel {
}
