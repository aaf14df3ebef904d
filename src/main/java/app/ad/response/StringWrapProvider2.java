/*
 * Makes a new AppRuntime from the current string of its inner provider on every get call. Callers
 * add caching by wrapping it in DoubleCheck.
 */
package app.ad.response;

import javax.inject.Provider;

public final class StringWrapProvider2 implements Provider {
   public final Provider<String> stringProvider;

   public StringWrapProvider2(Provider<String> stringProvider) {
      this.stringProvider = stringProvider;
   }

   @Override
   public Object get() {
      String value = this.stringProvider.get();
      return new AppRuntime(value);
   }
}
