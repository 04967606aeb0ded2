/*
 * Builds the free-tier nav bar from the upsell ad for the hamburger location. Every ad emission
 * becomes a config with the free logo and at most one item. That item is an upsell ad entry,
 * present only when the ad's content is the side-nav small upsell type.
 */
package com.solveren.repository.menuitem

import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemConfig
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.adForLocationFlow
import com.solveren.upsell.ads.menu.SideNavMenuSmallUpsellContent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@FreemiumIncubating
class FreemiumNavBarItemRepo @Inject constructor(
  private val upsellAdRepo: UpsellAdRepo,
) : NavBarItemRepo {

  override fun navBarConfigFlow(): Flow<NavBarConfig> {
    return upsellAdRepo.adForLocationFlow(UpsellAdLocation.HAMBURGER).map {
      val menuItems = mutableListOf<NavBarItemConfig<*>>()
      // A null ad or content of any other type leaves the item list empty, so the bar shows only
      // the logo.
      val contentAsSideNavMenu = it?.content as? SideNavMenuSmallUpsellContent
      if (it != null && contentAsSideNavMenu != null) {
        menuItems += NavBarItemConfig(
          NavBarItem.FreemiumUpsellAd(
            it.id,
            contentAsSideNavMenu,
          ),
          hasBadge = false,
        )
      }
      NavBarConfig(
        logo = NavBarConfig.ProductLogo.Free,
        items = menuItems,
      )
    }
  }
}
