/*
 * Keeps one static slot per banner type and fans lifecycle calls out to every banner that exists.
 * dispatchStart calls onAttach, dispatchStop onDetach and dispatchDestroy onDestroy on each
 * non-null slot, all in the same fixed order. As the FallbackListener it also walks a shared
 * fallback index: getNextFallbackNetwork advances it and picks a banner to take over an existing
 * view, and resetFallbackIndex sets it back to 0. All of this state is static, so every instance
 * and every activity shares the same banners and index.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements FallbackListener {
    private static final boolean enabled = false;
    private static final boolean logging = false;

    /**
     * Each slot stays null until a banner of that type is created; the dispatch methods skip null
     * slots.
     */
    private static AdNetworkPhi phiNetwork;
    private static AdNetworkAlpha alphaNetwork;
    private static AdNetworkBeta betaNetwork;
    private static AdNetworkGamma gammaNetwork;
    private static AdNetworkDelta deltaNetwork;
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static AdProvider providerNetwork;
    private static AdNetworkEpsilon epsilonNetwork;
    private static AdNetworkZeta zetaNetwork;
    private static EmptyAdBanner emptyNetwork;
    private static AdNetworkEta etaNetwork;
    private static AdNetworkTheta thetaNetwork;
    private static AdNetworkIota iotaNetwork;
    private static AdNetworkKappa kappaNetwork;

    /**
     * Counts fallback steps since the last reset. It is static and so shared by all instances;
     * each getNextFallbackNetwork call with a non-null view raises it by one.
     */
    private static int currentFallbackIndex = 0;

    private static int slotIndexC = -1;
    private static int slotIndexD = -1;
    private static int slotIndexE = -1;
    private static int slotIndexF = -1;
    private static int slotIndexG = -1;
    private static int slotIndexH = 0;
    private static int slotIndexI = -1;
    private static int slotIndexJ = -1;
    private static int slotIndexK = -1;
    private static int slotIndexL = -1;
    private static int slotIndexM = -1;
    private static int slotIndexN = -1;
    private static int slotIndexO = -1;
    private static int slotIndexP = -1;
    private static int slotIndexQ = -1;
    private static int slotIndexR = -1;
    private static int slotIndexS = -1;
    private static int slotIndexT = -1;
    private static int slotIndexU = -1;
    private static int slotIndexV = -1;
    private static int slotIndexW2 = -1;
    private static int slotIndexX = -1;
    private static int slotIndexY = -1;
    private static int slotIndexZ = -1;
    private static int slotIndexUpperA = -1;
    private static int slotIndexUpperB = -1;
    private static int slotIndexUpperC = -1;
    private static int slotIndexUpperD = -1;
    private static boolean pendingFlag = false;
    /**
     * Math.max(0, 9) and Math.max(1, 9) are both 9, so the upper bound of the fallback walk is 9
     * whichever way enabled is set.
     */
    private static final int maxFallbackIndex = Math.max((enabled ? 1 : 0), 9);

    /**
     * Banners are notified in a fixed order, phi first and kappa last. Null slots are skipped, so
     * calling this before any banner exists does nothing.
     */
    static void dispatchStart(Activity activity) {
        if (phiNetwork != null) {
            phiNetwork.onAttach(activity);
        }
        if (alphaNetwork != null) {
            alphaNetwork.onAttach(activity);
        }
        if (betaNetwork != null) {
            betaNetwork.onAttach(activity);
        }
        if (gammaNetwork != null) {
            gammaNetwork.onAttach(activity);
        }
        if (deltaNetwork != null) {
            deltaNetwork.onAttach(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onAttach(activity);
        }
        if (providerNetwork != null) {
            providerNetwork.onAttach(activity);
        }
        if (epsilonNetwork != null) {
            epsilonNetwork.onAttach(activity);
        }
        if (zetaNetwork != null) {
            zetaNetwork.onAttach(activity);
        }
        if (emptyNetwork != null) {
            emptyNetwork.onAttach(activity);
        }
        if (etaNetwork != null) {
            etaNetwork.onAttach(activity);
        }
        if (thetaNetwork != null) {
            thetaNetwork.onAttach(activity);
        }
        if (iotaNetwork != null) {
            iotaNetwork.onAttach(activity);
        }
        if (kappaNetwork != null) {
            kappaNetwork.onAttach(activity);
        }
    }

    static void prepareNetworks() {
        if (phiNetwork != null) {
        }
        if (alphaNetwork != null) {
        }
        if (betaNetwork != null) {
        }
        if (gammaNetwork != null) {
        }
        if (deltaNetwork != null) {
        }
        if (leadBoltNetwork != null) {
        }
        if (providerNetwork != null) {
        }
        if (epsilonNetwork != null) {
        }
        if (zetaNetwork != null) {
        }
        if (emptyNetwork != null) {
        }
        if (etaNetwork != null) {
        }
        if (thetaNetwork != null) {
        }
        if (iotaNetwork != null) {
        }
        if (kappaNetwork != null) {
        }
    }

    /**
     * Matches dispatchStart with onDetach: same order, same skipping of null slots.
     */
    static void dispatchStop(Activity activity) {
        if (phiNetwork != null) {
            phiNetwork.onDetach(activity);
        }
        if (alphaNetwork != null) {
            alphaNetwork.onDetach(activity);
        }
        if (betaNetwork != null) {
            betaNetwork.onDetach(activity);
        }
        if (gammaNetwork != null) {
            gammaNetwork.onDetach(activity);
        }
        if (deltaNetwork != null) {
            deltaNetwork.onDetach(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDetach(activity);
        }
        if (providerNetwork != null) {
            providerNetwork.onDetach(activity);
        }
        if (epsilonNetwork != null) {
            epsilonNetwork.onDetach(activity);
        }
        if (zetaNetwork != null) {
            zetaNetwork.onDetach(activity);
        }
        if (emptyNetwork != null) {
            emptyNetwork.onDetach(activity);
        }
        if (etaNetwork != null) {
            etaNetwork.onDetach(activity);
        }
        if (thetaNetwork != null) {
            thetaNetwork.onDetach(activity);
        }
        if (iotaNetwork != null) {
            iotaNetwork.onDetach(activity);
        }
        if (kappaNetwork != null) {
            kappaNetwork.onDetach(activity);
        }
    }

    static void verifyNetworks() {
        if (phiNetwork != null) {
        }
        if (alphaNetwork != null) {
        }
        if (betaNetwork != null) {
        }
        if (gammaNetwork != null) {
        }
        if (deltaNetwork != null) {
        }
        if (leadBoltNetwork != null) {
        }
        if (providerNetwork != null) {
        }
        if (epsilonNetwork != null) {
        }
        if (zetaNetwork != null) {
        }
        if (emptyNetwork != null) {
        }
        if (etaNetwork != null) {
        }
        if (thetaNetwork != null) {
        }
        if (iotaNetwork != null) {
        }
        if (kappaNetwork != null) {
        }
    }

    /**
     * Passes the activity to every existing banner's onDestroy. The slots are not cleared here, so
     * the same banner objects remain for a later dispatchStart.
     */
    static void dispatchDestroy(Activity activity) {
        if (phiNetwork != null) {
            phiNetwork.onDestroy(activity);
        }
        if (alphaNetwork != null) {
            alphaNetwork.onDestroy(activity);
        }
        if (betaNetwork != null) {
            betaNetwork.onDestroy(activity);
        }
        if (gammaNetwork != null) {
            gammaNetwork.onDestroy(activity);
        }
        if (deltaNetwork != null) {
            deltaNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (providerNetwork != null) {
            providerNetwork.onDestroy(activity);
        }
        if (epsilonNetwork != null) {
            epsilonNetwork.onDestroy(activity);
        }
        if (zetaNetwork != null) {
            zetaNetwork.onDestroy(activity);
        }
        if (emptyNetwork != null) {
            emptyNetwork.onDestroy(activity);
        }
        if (etaNetwork != null) {
            etaNetwork.onDestroy(activity);
        }
        if (thetaNetwork != null) {
            thetaNetwork.onDestroy(activity);
        }
        if (iotaNetwork != null) {
            iotaNetwork.onDestroy(activity);
        }
        if (kappaNetwork != null) {
            kappaNetwork.onDestroy(activity);
        }
    }

    static void clearNetworks() {
    }

    /**
     * After this, the next fallback walk starts from index 1 again.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    /**
     * Does nothing when view is null, not even advancing the index. Otherwise it advances
     * currentFallbackIndex and searches the indices after it for a banner. A banner it finds is
     * marked shown, gets this as its listener, and is bound to a view inside the given one.
     */
    @Override
    public final void getNextFallbackNetwork(Activity activity, View view) {
        if (view != null) {
            // index and currentFallbackIndex move together: from 0, the walk starts at 1 and the
            // stored index becomes 1.
            int index = currentFallbackIndex + 1;
            currentFallbackIndex = index;
            AdBanner network;
            // Walk the remaining fallback indices; only LeadBolt can be chosen, and only when enabled.
            while (true) {
                // Past maxFallbackIndex nothing is left to try, so network is null and no view is
                // changed.
                if (index > maxFallbackIndex) {
                    network = null;
                    break;
                }
                // While enabled is false this test always passes, so index climbs one step per
                // pass: starting from 1 it reaches 10, fails the bound check and the walk ends
                // with null.
                if (!enabled || index != -1) {
                    index++;
                    continue;
                }
                // The LeadBolt banner is created lazily and then kept in its static slot, so later
                // walks and the dispatch methods reuse the same object.
                if (leadBoltNetwork == null) {
                    leadBoltNetwork = new LeadBoltAdNetwork();
                }
                network = leadBoltNetwork;
                break;
            }
            if (network != null) {
                network.listener = this;
                network.shown = true;
            }
            if (network != null) {
                // Passes the given view and the banner's layout id to ViewFinder. The banner is
                // bound through onViewInflated, the same hook show uses, only when a view comes
                // back.
                View v = ViewFinder.findView(view, network.getLayoutId());
                if (v != null) {
                    network.onViewInflated(activity, v);
                }
            }
        }
    }
}
