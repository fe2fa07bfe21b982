// Stand-in for an obfuscated Firebase In-App Messaging lambda (picks the campaign to show for a
// trigger) used by app/campaign's ConfigDispatcher: of the answer's campaigns, the first whose
// triggers match, that is not shown yet (campaignFilter), not rate limited (rateLimitFilter) and
// has content (displayFilter).
package app.sync;

import app.campaign.ReportCallback;
import app.model.Campaign;

public final class i0_2 implements yc.c_2<z8.e_2, tc.h_2<Campaign>> {
  public final k0_2 manager;
  public final String trigger;
  public final yc.c_2 campaignFilter;
  public final yc.c_2 rateLimitFilter;
  public final yc.c_2 displayFilter;

  public i0_2(k0_2 manager, String trigger, yc.c_2 campaignFilter, yc.c_2 rateLimitFilter,
      yc.c_2 displayFilter) {
    this.manager = manager;
    this.trigger = trigger;
    this.campaignFilter = campaignFilter;
    this.rateLimitFilter = rateLimitFilter;
    this.displayFilter = displayFilter;
  }

  @Override
  public tc.h_2<Campaign> apply(final z8.e_2 response) {
    final ReportCallback triggerMatch = new ReportCallback(trigger, 0);
    return tc.h_2.j(() -> {
      for (Campaign campaign : response.messages) {
        if (!triggerMatch.test(campaign)) {
          continue;
        }
        Campaign chosen = tc.h_2.k(campaign).h(campaignFilter).h(rateLimitFilter).h(displayFilter).value() == null
            ? null : campaign;
        if (chosen != null) {
          return chosen;
        }
      }
      return null;
    });
  }
}
