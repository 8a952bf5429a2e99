/*
 * Empty abstract ViewModel subclass that adds no fields or methods.
 */
package com.sytetra.showcase.ui.profilechanging.tryonsettings.di;

import unnamed.ViewModel;

public abstract class ModifyTryOnSettingsFragmentModule extends ViewModel {
}
