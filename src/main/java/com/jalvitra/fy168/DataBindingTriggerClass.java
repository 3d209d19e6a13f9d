/*
 * Declares no members; its only content is the BindingBuildInfo annotation.
 */
package com.jalvitra.fy168;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
