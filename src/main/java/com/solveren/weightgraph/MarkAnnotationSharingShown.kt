package com.solveren.weightgraph

// Failures are ignored; marking the sharing prompt as shown is best effort.
internal suspend fun WeightGraphFeedbacks.markAnnotationSharingShown() {
    // runCatching catches every Throwable, so callers never see an exception.
    runCatching {
        weighInSharingRepo.markShown()
    }
}
