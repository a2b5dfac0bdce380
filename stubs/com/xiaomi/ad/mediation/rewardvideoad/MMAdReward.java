/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): the reward of a reward video.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
