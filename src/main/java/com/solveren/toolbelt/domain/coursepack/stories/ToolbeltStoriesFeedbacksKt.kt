package com.solveren.toolbelt.domain.coursepack.stories
