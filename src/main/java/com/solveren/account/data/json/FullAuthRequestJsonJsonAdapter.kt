package com.solveren.account.data.json
