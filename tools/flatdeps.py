#!/usr/bin/env python3
"""Flatten the Android (androidx.*, com.google.android.*) dependency closure into an explicit,
exclusion-wrapped list that plain Maven can resolve.

Why: their POMs (written by Gradle) use hard ranges like [1.7.6] that conflict in Maven, and often
name an AAR without <type>aar</type>, so Maven looks for a .jar that does not exist.
Rule used here (like Gradle): highest requested version wins unless pinned in PINS.
Kotlin-Multiplatform roots (X whose POM depends on X-android / X-jvm) are dropped; the variant is kept.
Other groups (kotlin, kotlinx, guava, jspecify, ...) are emitted as ordinary jar deps.
Missing POMs are fetched with one throw-away `mvn dependency:resolve` per round (type pom deps).
usage: flatdeps.py roots.txt pins.txt > deps.xml      (lines: group:artifact:version, '#' comments;
       in pins, group:*:version pins a whole group)
"""
import os, re, sys, subprocess, tempfile, xml.etree.ElementTree as ET
REPO = os.path.expanduser('~/.m2/repository'); NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID = lambda g: g.startswith(('androidx.', 'com.google.android.', 'com.facebook.', 'io.coil-kt', 'com.google.accompanist'))
def lines(p): return [l.split('#')[0].strip() for l in open(p) if l.split('#')[0].strip()]
def vkey(v): return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]
def pompath(g, a, v): return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
AARS = {tuple(l.split(':')[:2]) for l in lines(sys.argv[1]) if l.endswith(':aar')}  # non-flattened roots that are AARs
roots = [l.split(':')[:3] for l in lines(sys.argv[1])]
pins = {':'.join(l.split(':')[:2]): l.split(':')[2] for l in lines(sys.argv[2])}
def pin(g, a):   # exact g:a first, then g:* (a whole group at one version)
    return pins.get(g + ':' + a) or pins.get(g + ':*')
cache = {}
# empty since Kotlin 1.8/2.0 (no jar is served for 2.x): their classes are in kotlin-stdlib
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8')}
def readpom(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    p = pompath(g, a, v)
    if not os.path.exists(p): return None
    t = ET.parse(p).getroot(); deps = []
    for d in t.findall(NS + 'dependencies/' + NS + 'dependency'):
        sc = d.findtext(NS + 'scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true': continue
        dv = (d.findtext(NS + 'version') or '').strip('[]() ')
        if ',' in dv: dv = dv.split(',')[0]
        deps.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), dv))
    cache[k] = (t.findtext(NS + 'packaging') or 'jar', deps); return cache[k]
def fetch(missing):
    d = tempfile.mkdtemp()
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % m
                   for m in missing)
    open(os.path.join(d, 'pom.xml'), 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
        '<version>1</version><dependencies>%s</dependencies></project>' % deps)
    r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], capture_output=True, text=True)
    if r.returncode:
        bad = [m for m in missing if not os.path.exists(pompath(*m))]
        if bad: sys.exit('not served (pick another version or pin): ' + ' '.join(':'.join(b) for b in bad))
for rnd in range(30):
    sel = {}; want = {}
    for g, a, v in roots: want.setdefault((g, a), set()).add(v)
    changed = True; missing = set(); seen = set()
    while changed:
        changed = False
        for (g, a), vs in list(want.items()):
            v = pin(g, a) or max(vs, key=vkey)
            if sel.get((g, a)) != v: sel[(g, a)] = v
            if (g, a, v) in seen or not ANDROID(g): continue
            r = readpom(g, a, v)
            if r is None: missing.add((g, a, v)); continue
            seen.add((g, a, v))
            for dg, da, dv in r[1]:
                if dv and dv not in want.setdefault((dg, da), set()): want[(dg, da)].add(dv); changed = True
    if not missing: break
    sys.stderr.write('round %d: fetching %d POMs\n' % (rnd, len(missing))); fetch(sorted(missing))
else: sys.exit('did not converge')
# reachability with the final selection (drop versions only reached through superseded POMs)
reach = set(); stack = [(g, a) for g, a, v in roots]
while stack:
    ga = stack.pop()
    if ga in reach: continue
    reach.add(ga)
    if ANDROID(ga[0]): stack += [(dg, da) for dg, da, dv in readpom(ga[0], ga[1], sel[ga])[1]]
out = []
for (g, a) in sorted(reach):
    v = sel[(g, a)]
    if ANDROID(g):
        pk, deps = readpom(g, a, v)
        if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv in deps): continue  # KMP root
        t = 'aar' if pk == 'aar' else 'jar'
        out.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   % (g, a, v, '<type>aar</type>' if t == 'aar' else ''))
    elif (g, a) in SKIP: continue
    elif (g, a) in AARS:
        out.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % (g, a, v))
    else:
        out.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>' % (g, a, v))
print('\n'.join(out))
