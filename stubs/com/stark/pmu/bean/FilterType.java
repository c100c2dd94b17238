/* Stand-in for the maker's photo movie library (com.stark.pmu, not served): its filter types. */
package com.stark.pmu.bean;

public enum FilterType { NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO }
