#!/usr/bin/env python3
"""Stages the sources that the build compiles: links every file under SRC into OUT except the ones
that LIST names (a path relative to the repository root, or a folder ending in /, then its reason).
usage: stage.py SRC LIST OUT"""
import os, shutil, sys

src, listing, out = (os.path.abspath(a) for a in sys.argv[1:4])
root = os.path.dirname(os.path.abspath(listing))
skip = set()
for line in open(listing, encoding='utf-8'):
    line = line.strip()
    if line and not line.startswith('#'):
        skip.add(line.split()[0])
shutil.rmtree(out, ignore_errors=True)
left = 0
for d, _, files in os.walk(src):
    for f in files:
        path = os.path.join(d, f)
        rel = os.path.relpath(path, root)
        if rel in skip or any(s.endswith('/') and rel.startswith(s) for s in skip):
            left += 1
            continue
        target = os.path.join(out, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(path, target)
print(f'stage.py: {left} sources left out by {os.path.basename(listing)}')
