package com.solveren.util
