/*
 * A Dagger-generated injector that assigns the fragment's two injected fields from providers.
 * injectMembers takes one value from each provider per call and writes it through a static setter.
 * Those setters can also be called on their own.
 */
package com.solveren.foodlogging;

import com.solveren.account.HelpService;
import com.solveren.model.fooddatabase.FoodColorSystem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NutritionFactsLabelFragment_MembersInjector implements MembersInjector<NutritionFactsLabelFragment> {
  // Each get() call returns whatever the provider's binding yields, possibly a new object each
  // time.
  private final Provider<HelpService> helpServiceProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  public NutritionFactsLabelFragment_MembersInjector(Provider<HelpService> helpServiceProvider,
      Provider<FoodColorSystem> foodColorSystemProvider) {
    this.helpServiceProvider = helpServiceProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
  }

  // A static factory with the same effect as the constructor.
  public static MembersInjector<NutritionFactsLabelFragment> create(
      Provider<HelpService> helpServiceProvider, Provider<FoodColorSystem> foodColorSystemProvider) {
    return new NutritionFactsLabelFragment_MembersInjector(helpServiceProvider, foodColorSystemProvider);
  }

  @Override
  public void injectMembers(NutritionFactsLabelFragment instance) {
    // Help service first, then the color system.
    injectHelpService(instance, helpServiceProvider.get());
    injectFoodColorSystem(instance, foodColorSystemProvider.get());
  }

  // The annotation names the target field. The direct write needs the field visible within this
  // package.
  @InjectedFieldSignature("com.solveren.foodlogging.NutritionFactsLabelFragment.helpService")
  public static void injectHelpService(NutritionFactsLabelFragment instance,
      HelpService helpService) {
    instance.helpService = helpService;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.NutritionFactsLabelFragment.foodColorSystem")
  public static void injectFoodColorSystem(NutritionFactsLabelFragment instance,
      FoodColorSystem foodColorSystem) {
    instance.foodColorSystem = foodColorSystem;
  }
}
