/*
 * Creates PersonalInfoViewModel objects, which take no dependencies. create() returns one shared
 * factory held in SingletonHolder. JVM class initialization builds it lazily on first access and
 * guarantees there is only one. get() still makes a new view model on every call.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

public final class PersonalInfoViewModelFactory implements dagger.internal.Factory<PersonalInfoViewModel> {
  @Override
  public PersonalInfoViewModel get() {
    return newInstance();
  }

  public static PersonalInfoViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PersonalInfoViewModel newInstance() {
    return new PersonalInfoViewModel();
  }

  private static final class SingletonHolder {
    private static final PersonalInfoViewModelFactory INSTANCE = new PersonalInfoViewModelFactory();
  }
}
