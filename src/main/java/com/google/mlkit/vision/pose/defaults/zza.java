package com.google.mlkit.vision.pose.defaults;

/* package */ abstract class zza {}
