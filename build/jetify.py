#!/usr/bin/env python3
# SmartRefreshLayout 2.1.0 is built against the old support library: its class files name android.support classes.
# This renames them to the androidx (and material) classes in the unpacked class files, as the Android build's Jetifier does.
# Usage: jetify.py <folder of class files>
import re, struct, sys, pathlib
MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
def fix(s):
    for a, b in MAP:
        s = s.replace(a, b)
    return s
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def jetify(data):
    out = bytearray(data[:10]); n = struct.unpack('>H', data[8:10])[0]; i = 10; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]
            s = fix(data[i+3:i+3+ln].decode('latin-1')).encode('latin-1')
            out += bytes([1]) + struct.pack('>H', len(s)) + s; i += 3 + ln
        else:
            sz = SIZES[tag]; out += data[i:i+1+sz]; i += 1 + sz
            if tag in (5, 6): k += 1
        k += 1
    return bytes(out + data[i:])
for f in pathlib.Path(sys.argv[1]).rglob('*.class'):
    d = f.read_bytes()
    if b'android/support/' in d:
        f.write_bytes(jetify(d))
